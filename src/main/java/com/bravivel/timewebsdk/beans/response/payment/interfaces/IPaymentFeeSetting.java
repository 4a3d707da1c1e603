package com.bravivel.timewebsdk.beans.response.payment.interfaces;

import com.bravivel.timewebsdk.beans.enums.AccountType;

/**
 * Информация о данных для оплаты счета
 */

public interface IPaymentFeeSetting {
    /**
     * Возвращает тип аккаунта
     *
     * @return тип аккаунта
     * @see AccountType
     */
    AccountType getAccountType();

    /**
     * Можно ли платить более чем на год
     *
     * @return Можно ли платить более чем на год
     */
    boolean canPayMoreOneYear();

    /**
     * Стоимость месяца
     *
     * @return Стоимость месяца
     */
    int getMonthPaySumm();

    /**
     * Стоимость 3 месяцев
     *
     * @return стоимость 3 месяцев
     */
    int get3MonthPaySumm();

    /**
     * Стоимость 6 месяцев
     *
     * @return стоимость 6 месяцев
     */
    int get6MonthPaySumm();

    /**
     * Стоимость года
     *
     * @return стоимость года
     */
    int getYearPaySumm();

    /**
     * Стоимость двух лет
     *
     * @return стоимость двух лет
     */
    int get2YearPaySumm();

    /**
     * Стоимость двух месяцев
     *
     * @return стоимость двух месяцев
     */
    int get2MonthPaySumm();

    /**
     * Стоимость трех лет
     *
     * @return стоимость трех лет
     */
    int get3YearPaySumm();

    /**
     * Возвращает размер скидки за 3 месяца
     *
     * @return размер скидки за 3 месяца
     */
    int get3MonthDiscount();

    /**
     * Возвращает размер скидки за 6 месяцев
     *
     * @return размер скидки за 6 месяцев
     */
    int get6MonthDiscount();

    /**
     * Возвращает размер скидки за год
     *
     * @return размер скидки за год
     */
    int getYearDiscount();

    /**
     * Возвращает размер скидки за 2 года
     *
     * @return размер скидки за 2 года
     */
    int get2YearDiscount();

    /**
     * Возвращает размер скидки за 3 года
     *
     * @return размер скидки за 3 года
     */
    int get3YearDiscount();
}
