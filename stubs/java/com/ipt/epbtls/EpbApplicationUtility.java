/*
 * Stand-in for the ERP framework's EpbApplicationUtility. Its transfer service sends
 * data on to other sites, a server this project cannot have: this one only says it was asked.
 */
package com.ipt.epbtls;

public class EpbApplicationUtility {

    public static void runTransferServiceChannel2(String userId) {
        System.out.println("Transfer service (channel 2) asked to run for " + userId);
    }
}
