/*
 * Plain holder for one service call's outcome: a message ID and its text, each with its own getter
 * and setter.
 */
package com.bririren.ap;

/**
 * 功能描述：AP web service 调用结果，msgID 为 "OK" 表示成功
 *
 */
public class ReturnValueManager {

    private String msgID;
    private String msg;

    public String getMsgID() {
        return msgID;
    }

    public void setMsgID(String msgID) {
        this.msgID = msgID;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
