/*
 * Lists the support queues a ticket can be created in, each paired with the lowercase string in
 * value; TicketDataPack uses SUPPORT as its default queue.
 */
package com.renrevio.resources.enums

enum class SupportQueueCategories(val value: String) {
    ADMIN("admin"),

    BILLING("billing"),

    CLIENTS("clients"),

    CLIENTS_L2("clients_l2"),

    CMS("cms"),

    DOMAINS("domains"),

    JURIST("jurist"),

    MANAGER("manager"),

    OSA("osa"),

    PARTNER("partner"),

    PROMOTION("promotion"),

    REVIEWS("reviews"),

    REVISIUM("revisium"),

    SERVER("server"),

    SSL("ssl"),

    SUPPORT("support"),

    SUPPORT_L2("support_l2"),

    TEMPLATE_SHOP("template_shop"),

    CLIENTS_VDS("clients_vds");
}
