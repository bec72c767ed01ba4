/*
 * Stand-in for the ERP framework's EpbSimpleMessenger: shows a message in a JOptionPane.
 */
package com.ipt.epbmsg;

import javax.swing.JOptionPane;

public class EpbSimpleMessenger {

    public static void showSimpleMessage(String message) {
        JOptionPane.showMessageDialog(null, message);
    }
}
