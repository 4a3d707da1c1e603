/*
 * Unchecked base error that can carry a user id set after it is built. By default it reports no
 * message: getMessageRaw gives null and getMessageResID gives -1, which subclasses may override.
 * Each subclass decides through isSeverError whether it is a server error.
 */
package com.bravivel.timewebsdk.beans.errors.server._common;

public abstract class TimeWebError extends RuntimeException{

    protected abstract boolean isSeverError();

    public TimeWebError(Throwable throwable) {
        super(throwable);
    }

    private String userID;

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getMessageRaw(){
        return null;
    }


    public int getMessageResID(){
        return -1;
    }
}
