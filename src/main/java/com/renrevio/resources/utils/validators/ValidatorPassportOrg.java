package com.renrevio.resources.utils.validators;

import android.content.Context;
import android.text.TextUtils;

import com.dorrovan.inputlayoutviews.utils.validators.core.TextValidator;
import com.dorrovan.inputlayoutviews.utils.validators.core.ValidatorResponse;
import com.renrevio.resources.R;

/**
 * Валидация органа выдачи паспорта.
 * Используем поверхностную валидацию на равенство пустой строке и на длину строки
 * <p>
 * Варианты состояний:
 * - пустая строка
 * - больше 255 символов
 */

public class ValidatorPassportOrg implements TextValidator {

    /**
     * Defaults to false, so the no-argument constructor makes the issuing authority required.
     */
    private boolean isOptional;

    public ValidatorPassportOrg() {

    }

    public ValidatorPassportOrg(boolean isOptional) {
        this.isOptional = isOptional;
    }

    @Override
    public ValidatorResponse isValidText(String text, Context context) {
        if (isOptional) {
            return new ValidatorResponse(null, true);
        } else if (TextUtils.isEmpty(text) || text.length() <= 1 || text.length() > 255) {
            return new ValidatorResponse(context.getResources().getString(R.string.hint_passport_error), false);
        } else {
            return new ValidatorResponse(null, true);
        }
    }


}
