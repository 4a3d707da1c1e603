// Plain stand-in for the online-chat SDK (not served): the user's details shown to the operator.
package com.fensanix.sdk.support.builders;

public class ClientInfo {

    public final String name;
    public final String email;
    public final String phone;
    public final String description;

    private ClientInfo(Builder builder) {
        name = builder.name;
        email = builder.email;
        phone = builder.phone;
        description = builder.description;
    }

    public static class Builder {
        private String name;
        private String email;
        private String phone;
        private String description;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public ClientInfo build() {
            return new ClientInfo(this);
        }
    }
}
