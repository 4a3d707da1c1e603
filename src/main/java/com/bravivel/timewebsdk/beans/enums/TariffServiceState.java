/*
 * Whether a tariff service is limited or unlimited, declared on one line.
 */
package com.bravivel.timewebsdk.beans.enums;

public enum TariffServiceState {LIMITED, UNLIMITED}
