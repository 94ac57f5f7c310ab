/*
 * The shape of a server reply with a code, a message and an object holding privContent. The code
 * is compared against the three constants.
 */
package com.cyrira.ianign.gox.entity;

public class PolicyModel {

    public static final int SUCCESSCODE = 200;
    public static final int ERRORCODE = 0;
    public static final int USEREXISTCODE = 1;

    public int code;
    public String msg;
    public Obj obj;

    public static class Obj {
        public String privContent;
    }
}
