/*
 * A Swing tree node whose whole state lives in a CheckTreeNode user object. Every accessor casts
 * getUserObject() and hands the call on, so the node keeps no field of its own. Because of that
 * cast, calling setUserObject with any other type makes each later accessor throw
 * ClassCastException.
 */
package com.bririren.divdept;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * 功能描述：检查树节点，其 user object 为 CheckTreeNode
 *
 */
@SuppressWarnings("serial")
public class CheckNode extends DefaultMutableTreeNode {

    /**
     * The CheckTreeNode is built here from the text and the starting check state, so each
     * CheckNode has one from the start.
     */
    public CheckNode(String text, boolean allowsChildren, boolean isSelected) {
        super(new CheckTreeNode(text, isSelected), allowsChildren);
    }

    private CheckTreeNode getCheckTreeNode() {
        return (CheckTreeNode) getUserObject();
    }

    public void setSelectionMode(int selectionMode) {
        // Sets the field directly, while every other member goes through a CheckTreeNode method.
        getCheckTreeNode().selectionMode = selectionMode;
    }

    public void setTreeLeafType(int treeLeafType) {
        getCheckTreeNode().setTreeLeafType(treeLeafType);
    }

    public boolean isSelected() {
        return getCheckTreeNode().isIsSelected();
    }

    public void setSelected(boolean isSelected) {
        getCheckTreeNode().setIsSelected(isSelected);
    }

    public String getDeptID() {
        return getCheckTreeNode().getDeptID();
    }

    public void setDeptID(String deptID) {
        getCheckTreeNode().setDeptID(deptID);
    }

    public String getStatusFlg() {
        return getCheckTreeNode().getStatusFlg();
    }

    public void setStatusFlg(String statusFlg) {
        getCheckTreeNode().setStatusFlg(statusFlg);
    }

    public String getRecKey() {
        return getCheckTreeNode().getRecKey();
    }

    public void setRecKey(String recKey) {
        getCheckTreeNode().setRecKey(recKey);
    }
}
