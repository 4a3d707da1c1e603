/*
 * Names the paid add-on services, each with its server code and a sort position, and turns a
 * server code back into its constant.
 */
package com.bravivel.timewebsdk.beans.enums;

public enum CommercialService {
	ADDITIONAL_GB("vip1gb", 1),
	ADDITIONAL_SITE("site", 2),
	ADDITIONAL_FTP_USER("ftp", 3),
	ADDITIONAL_DATABASE("mysql", 4),
	ADDITIONAL_MAIL_GBS("mail", 5),
	ADDITIONAL_MAIL_1_GB("mail_1g", 5),
	ADDITIONAL_MAIL_5_GB("mail_5g", 5),
	ADDITIONAL_MAIL_10_GB("mail_10g", 5),
	INCREASING_CPU_LOAD_LIMIT("load_cpu", 6),
	INCREASING_MYSQL_LOAD_LIMIT("load_sql", 7),
	ADDITIONAL_BACK_UP("backup_ondemand", 8),
	ADDITIONAL_IPV4("ip_vds", 9);

	/**
	 * Code as the server sends it. get() matches exactly these strings, so a new constant needs a
	 * case there too.
	 */
	public final String value;
	/**
	 * Sort key that is not unique: the four mail constants all use 5, so an ordering by it treats
	 * them as equal and leaves their relative order to the sort.
	 */
	private final int comparablePos;

	CommercialService(String val, int comparablePos) {
		this.value = val;
		this.comparablePos = comparablePos;
	}

	public int getComparatorPosition() {
		return comparablePos;
	}

	public String getValue() {
		return value;
	}

	/**
	 * Exact, case-sensitive match. An unknown code throws a RuntimeException that names it, and
	 * null throws from the string switch, so the null starting value is never returned.
	 */
	public static CommercialService get(String str) {
		CommercialService serviceType = null;
		switch (str) {
			case "backup_ondemand":
				serviceType = ADDITIONAL_BACK_UP;
				break;
			case "ftp":
				serviceType = ADDITIONAL_FTP_USER;
				break;
			case "load_cpu":
				serviceType = INCREASING_CPU_LOAD_LIMIT;
				break;
			case "load_sql":
				serviceType = INCREASING_MYSQL_LOAD_LIMIT;
				break;
			case "mail":
				serviceType = ADDITIONAL_MAIL_GBS;
				break;
			case "mail_1g":
				serviceType = ADDITIONAL_MAIL_1_GB;
				break;
			case "mail_5g":
				serviceType = ADDITIONAL_MAIL_5_GB;
				break;
			case "mail_10g":
				serviceType = ADDITIONAL_MAIL_10_GB;
				break;
			case "ip_vds":
				serviceType = ADDITIONAL_IPV4;
				break;
			case "mysql":
				serviceType = ADDITIONAL_DATABASE;
				break;
			case "site":
				serviceType = ADDITIONAL_SITE;
				break;
			case "vip1gb":
				serviceType = ADDITIONAL_GB;
				break;
			default:
				throw new RuntimeException("Incompatible serviceName " + str);
		}
		return serviceType;
	}
}
