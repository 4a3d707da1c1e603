/*
 * Holds one account service as read from server fields and derives values from them. Cost is a
 * decimal string that is rounded up to whole units. The end date is parsed with one of two server
 * formats. shouldBePaid combines the service name, activation status, cost and end date to decide
 * whether the service is due for payment.
 */
package com.bravivel.timewebsdk.beans.response.plan.items;

import android.text.TextUtils;

import com.bravivel.timewebsdk.beans.enums.vds.LicenceStatus;
import com.bravivel.timewebsdk.beans.response.plan.interfaces.IAccountService;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class AccountServiceItem implements IAccountService {

    /**
     * Full timestamp with an ISO zone offset after the seconds, such as a trailing +03.
     */
    private static final String SERVER_FORMAT_TIME = "yyyy-MM-dd HH:mm:ssX";
    /**
     * Date-only fallback format with an RFC 822 zone.
     */
    private static final String SERVER_FORMAT_TIME_DAILY = "yyyy-MM-ddZ";

    private long id;                                            // "id": 44,
    private String group_name;                                  //"group_name": "parking",
    private String cost;                                        // "cost": "30.0000",
    private String description;                                 // "description": "Статическое содержимое: каждые пять минут проверка телефона и отправка оповещений по эл.почте",
    private String end_date;                                    //"end_date": "2015-06-14 12:48:00+03",
    private String service_name;                                //"service_name": "parking",
    private LicenceStatus service_status;                       // "service_status": "active",
    private int vds_id;                                         // "vds_id": 599,

    public long getID() {
        return id;
    }

    public String getGroup() {
        return group_name;
    }

    /**
     * Rounds up, so "30.0000" gives 30 and "29.10" gives 30; a null or unparseable cost falls into
     * the catch and yields 0.
     */
    public int getCost() {
        double result;
        try {
            result = Math.ceil(Double.parseDouble(cost));
        } catch (Exception ignored) {
            result = 0;
        }
        return (int) result;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Tries the full timestamp format first and, if parsing throws, the date-only one; null when
     * both fail or end_date is null.
     */
    public Date getEndDate() {
        try {
            return getDateFromString(end_date, SERVER_FORMAT_TIME, Locale.getDefault());
        } catch (Exception ignored) {
            try {
                return getDateFromString(end_date, SERVER_FORMAT_TIME_DAILY, Locale.getDefault());
            } catch (Exception ignored2) {
            }
        }
        return null;
    }

    public boolean shouldBePaid() {

        // Named services "certificate" and "delay", and any named service that is not ACTIVATED,
        // are never reported as payable; with an empty name this check is skipped entirely.
        boolean isInExceptionList = !TextUtils.isEmpty(service_name)
                // here is exception list
                && (service_name.equals("certificate")
                || service_name.equals("delay")
                // services that are not active are not paid
                || !(service_status == LicenceStatus.ACTIVATED));

        if (isInExceptionList) {
            return false;
        }

        Date endDate = getEndDate();
        // Payable only with a positive rounded cost and an end date that is missing, unparseable
        // or already in the past.
        return getCost() > 0 && (endDate == null || endDate.before(new Date()));
    }

    public String getServiceName() {
        return service_name;
    }

    public int getVdsID() {
        return vds_id;
    }

    public boolean isActivated() {
        // True only for ACTIVATED; a null status gives false.
        return (service_status != null && service_status == LicenceStatus.ACTIVATED);
    }

    /**
     * Creates a new formatter on every call; UTC is only the formatter's default zone, and an
     * offset parsed from the string sets the resulting instant.
     */
    private Date getDateFromString(String dateValue, String format, Locale locale) throws ParseException {
        DateFormat ft = new SimpleDateFormat(format, locale);
        ft.setTimeZone(TimeZone.getTimeZone("UTC"));
        return ft.parse(dateValue);
    }
}
