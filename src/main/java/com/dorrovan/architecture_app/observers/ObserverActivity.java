package com.dorrovan.architecture_app.observers;

import androidx.annotation.NonNull;

import com.dorrovan.architecture_datacontroller.interaction._core.Error;
import com.dorrovan.architecture_datacontroller.interaction._core.Model;

public interface ObserverActivity {


    void onUpdateData(@NonNull Model model);
    void onError(@NonNull Error error);

    String getObserverTag();

    /**
     * Returns true when this observer handled back.
     */
    boolean onBackPressed();
}
