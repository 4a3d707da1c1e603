/*
 * Pairs each application constant with its lowercase string and converts both ways: getValue gives
 * the string, and get parses it back.
 */
package com.bravivel.timewebsdk.beans.enums.vds;

public enum AppType {

    ISP("isp"),
    ISP_BUSINESS("isp-business"),
    DOCKER("dockerui"),
    DOCKER_COMPOSE("docker-compose"),
    LAMP("lamp"),
    GIT_LAB("gitlab"),
    VESTA("vesta"),
    PORTAINER("portainer"),
    RUBYRAILS("rubyrails"),
    REDMINE("redmine"),
    NODEJS("nodejs"),
    OTHER("");

    private final String value;

    AppType(String value) {
        this.value = value;
    }

    /**
     * Returns the string given at construction; OTHER yields an empty string.
     */
    public String getValue() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive, so "ISP" or any unlisted name falls to OTHER, and a
     * null argument throws NullPointerException from the switch. Passing OTHER.getValue() also
     * returns OTHER.
     */
    public static AppType get(String appName) {
        switch (appName) {
            case "isp":
                return ISP;

            case "isp-business":
                return ISP_BUSINESS;

            case "dockerui":
                return DOCKER;

            case "docker-compose":
                return DOCKER_COMPOSE;

            case "lamp":
                return LAMP;

            case "gitlab":
                return GIT_LAB;

            case "redmine":
                return REDMINE;

            case "vesta":
                return VESTA;

            case "portainer":
                return PORTAINER;

            case "rubyrails":
                return RUBYRAILS;

            case "nodejs":
                return NODEJS;
            default:
                return OTHER;
        }
    }

}
