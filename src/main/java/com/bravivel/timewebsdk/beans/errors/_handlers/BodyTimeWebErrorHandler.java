/*
 * Turns the JSON body of a failed server response into a typed TimeWebError. The constructor only
 * stores the response. getError flattens it into a string map through JsonParser and scans the
 * map's keys. Each key is matched either by its own name or, for error_code, by its value, and the
 * first recognised name produces an error object. A few cases read extra entries from the same map
 * (required_balance, error_msg and schema), so those must appear as keys of the parsed map to be
 * picked up.
 */
package com.bravivel.timewebsdk.beans.errors._handlers;

import android.text.TextUtils;

import com.bravivel.timewebsdk.beans.errors.server.AbusePrepaymentRequiredError;
import com.bravivel.timewebsdk.beans.errors.server.AccountOrPasswordIsWrongError;
import com.bravivel.timewebsdk.beans.errors.server.BackupNotAvailableError;
import com.bravivel.timewebsdk.beans.errors.server.BadCountryError;
import com.bravivel.timewebsdk.beans.errors.server.DataLockedError;
import com.bravivel.timewebsdk.beans.errors.server.EmailNotFoundError;
import com.bravivel.timewebsdk.beans.errors.server.EntityAlreadyExistError;
import com.bravivel.timewebsdk.beans.errors.server.FailedToConnectToDatabaseError;
import com.bravivel.timewebsdk.beans.errors.server.InTestPeriodError;
import com.bravivel.timewebsdk.beans.errors.server.IpNotAllowedError;
import com.bravivel.timewebsdk.beans.errors.server.MemoryLimitedError;
import com.bravivel.timewebsdk.beans.errors.server.NeedCaptchaConfirmError;
import com.bravivel.timewebsdk.beans.errors.server.NeedSmsConfirmError;
import com.bravivel.timewebsdk.beans.errors.server.NewSSDDriveSizeError;
import com.bravivel.timewebsdk.beans.errors.server.NoBonusesError;
import com.bravivel.timewebsdk.beans.errors.server.NoMoneyError;
import com.bravivel.timewebsdk.beans.errors.server.NotInRange;
import com.bravivel.timewebsdk.beans.errors.server.NotMeetRequirementsError;
import com.bravivel.timewebsdk.beans.errors.server.PayerExistError;
import com.bravivel.timewebsdk.beans.errors.server.PlanIsTooWeakError;
import com.bravivel.timewebsdk.beans.errors.server.SSDLimitError;
import com.bravivel.timewebsdk.beans.errors.server.ServiceIsAlreadyAdded;
import com.bravivel.timewebsdk.beans.errors.server.SmsHashNotFoundError;
import com.bravivel.timewebsdk.beans.errors.server.SmsIsAlreadySendError;
import com.bravivel.timewebsdk.beans.errors.server.TokenNotFoundError;
import com.bravivel.timewebsdk.beans.errors.server.TooManyRequestsError;
import com.bravivel.timewebsdk.beans.errors.server.UnsupportedForThisPreset;
import com.bravivel.timewebsdk.beans.errors.server.VdsIsBusyError;
import com.bravivel.timewebsdk.beans.errors.server.VerificationCodeAlreadySendError;
import com.bravivel.timewebsdk.beans.errors.server.WrongFormatServerError;
import com.bravivel.timewebsdk.beans.errors.server.WrongPasswordError;
import com.bravivel.timewebsdk.beans.errors.server.WrongSmsCode;
import com.bravivel.timewebsdk.beans.errors.server._common.TimeWebError;
import com.bravivel.timewebsdk.beans.response.BaseResponse;
import com.bravivel.timewebsdk.utils.JsonParser;

import java.util.Map;

public class BodyTimeWebErrorHandler {
    /**
     * String constants that serve as case labels in getError's switch. Because they are final and
     * initialised with string literals, they are constant variables, which Java requires for a
     * switch case label even though they are instance fields.
     */
    private final String ERROR_NEED_SMS = "sms_hash";
    private final String ERROR_NEED_CAPTHCA = "captcha_hash";
    private final String ERROR_SERVICE_ALREADY_ADDED = "service_already_added";
    private final String ERROR_CODE_KEY_BAD_OS = "bad_os";
    private final String ERROR_CODE_KEY_VDS_BLOCKED = "vds_blocked";
    private final String ERROR_CODE_KEY_NO_MONEY = "no_money";
    private final String ERROR_CODE_KEY_NOT_EXPORTED = "not_exported";
    private final String ERROR_CODE_KEY_NOT_INSTALED = "not_installed";
    private final String ERROR_CODE_KEY_IN_TEST_PERIOD = "in_test_period";
    private final String ERROR_CODE_KEY_SMALL_DISK = "small_disk";
    private final String ERROR_CODE_KEY_STOPPED = "stopped";
    private final String ERROR_CODE_KEY_STARTED = "started";
    private final String ERROR_CODE_KEY_EMPTY_BODY = "empty_body";
    private final String ERROR_CODE_KEY_BAD_ARITY = "bad_arity";
    private final String ERROR_CODE_KEY_BAD_DISK_SIZE = "bad_disk_size";
    private final String ERROR_CODE_KEY_WRONG_JSON = "wrong_json";
    private final String ERROR_CODE_KEY_BAD_DOMAIN_NAME = "bad_domain_name";
    private final String ERROR_CODE_KEY_BAD_DATA = "bad_data";
    private final String ERROR_CODE_KEY_EINVAL = "einval";
    private final String ERROR_CODE_KEY_WHOIS_LIMIT_EXCEEDED = "whois_limit_exceeded";
    private final String ERROR_CODE_KEY_WRONG_TYPE = "wrong_type";
    private final String ERROR_CODE_KEY_WRONG_FORMAT = "wrong_format";
    private final String ERROR_CODE_KEY_WRONG_LENGTH = "wrong_length";
    private final String ERROR_CODE_KEY_MISSING_REQUIRED_PROPERTY = "missing_required_property";
    private final String ERROR_CODE_KEY_NOT_IN_RANGE = "not_in_range";
    private final String ERROR_CODE_KEY_BAD_IP = "bad_ip";
    private final String ERROR_CODE_KEY_BAD_REQUEST = "bad_request";
    private final String ERROR_CODE_KEY_PLAN_NOT_FOUND = "plan_not_found";
    private final String ERROR_CODE_KEY_PLAN_NOT_AVAILABLE = "plan_not_available";
    private final String ERROR_CODE_KEY_CMS_NOT_FOUND = "cms_not_found";
    private final String ERROR_CODE_KEY_NOT_FOUN_DOMAIN = "not_found_domain";
    private final String ERROR_CODE_KEY_CUSTOMER_NOT_FOUND = "customer_not_found";
    private final String ERROR_CODE_KEY_PASSWORD_CHANGET = "password_changed";
    private final String ERROR_CODE_KEY_BAD_COUNTRY = "bad_country";
    private final String ERROR_CODE_KEY_APP_KEY_NOT_SET = "app_key_not_set";
    private final String ERROR_CODE_KEY_APP_KEY_IS_BLOCKED = "app_key_is_blocked";
    private final String ERROR_CODE_KEY_APP_KEY_NOT_FOUND = "app_key_not_found";
    private final String ERROR_CODE_KEY_NO_EXTRA_PROPERTIES_ALLOWED = "no_extra_properties_allowed";
    private final String ERROR_CODE_KEY_IP_IS_NOT_ALLOWED = "ip_not_allowed";
    private final String ERROR_CODE_KEY_LOGIN_IS_NOT_ALLOWED = "login_not_allowed";
    private final String ERROR_CODE_KEY_SMS_RECEIVER_NOT_SET = "sms_receiver_not_set";
    private final String ERROR_CODE_KEY_SMS_HASH_NOT_FOUND = "sms_hash_not_found";
    private final String ERROR_CODE_KEY_SMS_CODE_WRONG = "sms_code_wrong";
    private final String ERROR_CODE_KEY_SMS_ALREADY_SEND = "sms_already_send";
    private final String ERROR_CODE_KEY_CAPTHA_NOT_FOUND = "captcha_not_found";
    private final String ERROR_CODE_KEY_NEED_CAPTHCA = "need_captcha";
    private final String ERROR_CODE_KEY_ACCOUNT_NOT_FOUND = "account_not_found";
    private final String ERROR_CODE_KEY_ENTITY_NOT_FOUND = "entity_not_found";
    private final String ERROR_CODE_KEY_EMAIL_NOT_FOUND = "email_not_found";
    private final String ERROR_CODE_KEY_ACCOUNT_EXISTS = "account_exists";
    private final String ERROR_CODE_KEY_USER_EXISTS = "user_exists";
    private final String ERROR_CODE_KEY_MAILBOX_EXISTS = "mailbox_exists";
    private final String ERROR_CODE_KEY_ENTITY_ALREADY_EXISTS = "entity_already_exists";
    private final String ERROR_CODE_KEY_DATA_BLOCKED = "data_locked";
    private final String ERROR_CODE_KEY_ACCESS_DENIED = "access_denied";
    private final String ERROR_CODE_KEY_USER_NOT_FOUND = "user_not_found";
    private final String ERROR_CODE_KEY_TOKEN_NOT_FOUND = "token_not_found";
    private final String ERROR_CODE_KEY_OS_NOT_FOUND = "os_not_found";
    private final String ERROR_CODE_KEY_SERVER_NOT_FOUND = "server_not_found";
    private final String ERROR_CODE_KEY_UNSUPPORTED_FIELDS = "unsupported_fields";
    private final String ERROR_CODE_KEY_WM_NO_CONTRACT = "wm_no_contract";
    private final String ERROR_CODE_KEY_WM_PAYMENT_REQUEST_TOO_OFTEN = "wm_payment_request_too_often";
    private final String ERROR_CODE_KEY_HOSTING_UNDER_INTEGRATION = "hosting_under_integrator";
    private final String ERROR_CODE_KEY_ILLEGAL_STATUS = "illegal_status";
    private final String ERROR_CODE_KEY_BROKEN_DATA_INTEGRITY = "broken_data_integrity";
    private final String ERROR_CODE_KEY_TOO_MANY_REQUESTS = "too_many_requests";
    private final String ERROR_CODE_KEY_TOO_WEAK_PLAN = "plan_is_too_weak";
    private final String ERROR_CODE_KEY_WRONG_PASSWORD = "wrong_password";
    private final String ERROR_CODE_KEY_BACKUP_NOT_AVAILABLE = "backup_not_available";
    private final String ERROR_CODE_KEY_CODE_ALREADY_SEND = "verification_code_already_send";
    private final String ERROR_CODE_KEY_CODE_NOT_MEET_REQUIREMENTS = "not_meet_requirements";
    private final String ERROR_CODE_KEY_NO_BONUSES = "no_bonuses";
    private final String ERROR_CODE_VDS_IS_BUSY = "vds_is_busy";
    private final String ERROR_CODE_VDS_MEMORY_LIMITED = "memory_limited";
    private final String ERROR_CODE_KEY_FAILED_TO_CONNECT_TO_DB = "failed_to_connect_to_database";
    private final String ERROR_WRONG_NEW_DRIVE_SIZE = "wrong_new_drive_size";
    private final String ERROR_SSD_LIMIT = "ssd_limited";
    private final String ERROR_ABUSE_PREPAYMENT_REQUIRED = "abuse_prepayment_required";
    private final String ERROR_UNSUPPORTED_PRESET = "unsupported_preset";

    /**
     * Set once by the constructor and read only by getError, which parses it again on every call
     * instead of keeping the map.
     */
    private BaseResponse response;

    public BodyTimeWebErrorHandler(BaseResponse response){
        this.response = response;
    }

    /**
     * Returns a new error object for the first entry, in the map's iteration order, whose name (or
     * error_code value) equals a case label. Entries that match no case, such as error_msg, fall
     * out of the switch and the scan moves on to the next key.
     */
    public TimeWebError getError(){
        // Every lookup below reads this one map, so detail values such as required_balance arrive
        // as strings and must be converted here.
        Map<String,String> map = JsonParser.parseJson(response);

        for(String s : map.keySet()){

            // the "error_code" key is matched by its value, every other key by its name
            if(s.equals("error_code")){
                // Reassigning the loop variable changes only the string switched on, not the
                // iteration itself. If the map holds null for error_code, the switch below throws
                // NullPointerException, as Java does for any null String selector.
                s = map.get("error_code");
            }

            switch (s){
                // map.get(s) reads the entry named sms_hash. A body carrying sms_hash with value
                // abc yields an error holding abc. An error_code of sms_hash with no separate
                // sms_hash entry passes null instead. The captcha case below works the same way.
                case ERROR_NEED_SMS:
                    return new NeedSmsConfirmError(map.get(s));
                case ERROR_NEED_CAPTHCA:
                    return new NeedCaptchaConfirmError(map.get(s));
                // account_not_found and user_not_found both produce the same wrong-credentials
                // error, so the returned object does not tell them apart.
                case ERROR_CODE_KEY_ACCOUNT_NOT_FOUND:
                    return new AccountOrPasswordIsWrongError();
                case ERROR_CODE_KEY_USER_NOT_FOUND:
                    return new AccountOrPasswordIsWrongError();
                case ERROR_CODE_KEY_USER_EXISTS:
                    return new PayerExistError();
                case ERROR_CODE_KEY_EMAIL_NOT_FOUND:
                    return new EmailNotFoundError();
                case ERROR_CODE_KEY_NO_MONEY:
                    // Double.parseDouble throws NullPointerException when required_balance is
                    // absent and NumberFormatException when it is not numeric. Both are caught and
                    // leave null, so 150.5 gives 150.5 while a missing or malformed value gives
                    // null.
                    Double ac;
                    try {
                        ac = Double.parseDouble(map.get("required_balance"));
                    }catch (Exception e){
                        ac = null;
                    }
                    return new NoMoneyError(ac);
                case ERROR_SERVICE_ALREADY_ADDED:
                    return new ServiceIsAlreadyAdded();
                // wrong_type falls through to wrong_format, and this error receives the whole
                // parsed map rather than a single value.
                case ERROR_CODE_KEY_WRONG_TYPE:
                case ERROR_CODE_KEY_WRONG_FORMAT:
                    return new WrongFormatServerError(map);
                case ERROR_CODE_KEY_IN_TEST_PERIOD:
                    return new InTestPeriodError();
                case ERROR_CODE_KEY_SMS_HASH_NOT_FOUND:
                    return new SmsHashNotFoundError();
                case ERROR_CODE_KEY_TOO_MANY_REQUESTS:
                    return new TooManyRequestsError();
                case ERROR_CODE_KEY_SMS_ALREADY_SEND:
                    return new SmsIsAlreadySendError();
                case ERROR_CODE_KEY_SMS_CODE_WRONG:
                    return new WrongSmsCode();
                case ERROR_CODE_KEY_CODE_ALREADY_SEND:
                    return new VerificationCodeAlreadySendError();
                case ERROR_CODE_KEY_TOO_WEAK_PLAN:
                    return new PlanIsTooWeakError();
                case ERROR_CODE_KEY_BACKUP_NOT_AVAILABLE:
                    return new BackupNotAvailableError();
                case ERROR_CODE_KEY_WRONG_PASSWORD:
                    return new WrongPasswordError();
                case ERROR_CODE_KEY_NO_BONUSES:
                    return new NoBonusesError();
                case ERROR_CODE_KEY_ENTITY_ALREADY_EXISTS:
                    return new EntityAlreadyExistError();
                case ERROR_CODE_VDS_IS_BUSY:
                    return new VdsIsBusyError();
                case ERROR_CODE_KEY_BAD_COUNTRY:
                    return new BadCountryError();
                case ERROR_WRONG_NEW_DRIVE_SIZE:
                    return new NewSSDDriveSizeError();
                case ERROR_CODE_KEY_NOT_IN_RANGE:
                    // Either entry may be missing. TextUtils.isEmpty treats null and the empty
                    // string alike, so absent parts are simply skipped.
                    String errorMsg = map.get("error_msg");
                    String schema = map.get("schema");

                    StringBuilder builder = new StringBuilder();

                    if(!TextUtils.isEmpty(errorMsg)){
                        builder.append(errorMsg);
                    }

                    // The newline is written only in front of a schema. With error_msg too big and
                    // schema 0..10 the message is too big, a newline, then 0..10. With only a
                    // schema the message starts with a newline, and with neither it is an empty
                    // string.
                    if(!TextUtils.isEmpty(schema)){
                        builder.append('\n');
                        builder.append(schema);
                    }

                    return new NotInRange(builder.toString());
                case ERROR_CODE_KEY_DATA_BLOCKED:
                    return new DataLockedError();
                case ERROR_CODE_KEY_TOKEN_NOT_FOUND:
                    return new TokenNotFoundError();
                case ERROR_SSD_LIMIT:
                    return new SSDLimitError();
                case ERROR_CODE_KEY_CODE_NOT_MEET_REQUIREMENTS:
                    return new NotMeetRequirementsError();
                case ERROR_CODE_KEY_FAILED_TO_CONNECT_TO_DB:
                    return new FailedToConnectToDatabaseError();
                case ERROR_CODE_VDS_MEMORY_LIMITED:
                    return new MemoryLimitedError();
                case ERROR_CODE_KEY_IP_IS_NOT_ALLOWED:
                    return new IpNotAllowedError();
                case ERROR_ABUSE_PREPAYMENT_REQUIRED:
                    // Same required_balance parsing as the no_money case, giving null when the
                    // value is missing or not a number.
                    Double am;
                    try {
                        am = Double.parseDouble(map.get("required_balance"));
                    }catch (Exception e){
                        am = null;
                    }
                    return new AbusePrepaymentRequiredError(am);
                case ERROR_UNSUPPORTED_PRESET:
                    return new UnsupportedForThisPreset();
            }
        }
        // Reached when the map is empty or when no key and no error_code value matches a case, so
        // the caller receives null rather than an error.
        return null;
    }
}
