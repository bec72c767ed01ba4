/*
 * Stand-in for the ERP framework's ReturnValueManagerFormatter: a web service
 * result as text for a message box.
 */
package com.ipt.epbwsc.util;

import com.bririren.ap.ReturnValueManager;

public class ReturnValueManagerFormatter {

    public static String getFormattedReturnValueManagerInformation(ReturnValueManager returnValueManager) {
        return returnValueManager.getMsgID() + ": " + returnValueManager.getMsg();
    }
}
