package com.bririren.divdept;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellRenderer;

/**
 * 功能描述：节点渲染类
 */
@SuppressWarnings("serial")
public class CheckTreeRenderer extends javax.swing.JPanel  implements TreeCellRenderer
{
 
    private CheckTreeNode checkTreeNode;

    /**
     * 渲染节点
     * @param tree 树
     * @param value 值
     * @param selected 是否选择
     * @param expanded 是否展开
     * @param leaf 是否叶
     * @param row 行
     * @param hasFocus 是否获取焦点
     * @return cell
     */
    public Component getTreeCellRendererComponent(JTree tree,Object value,boolean selected,boolean expanded,boolean leaf,int row,boolean hasFocus)
    {
        // value must be a DefaultMutableTreeNode holding a CheckTreeNode. That panel is returned
        // as the cell, so its own checkbox and label are drawn.
        this.checkTreeNode = (CheckTreeNode) ( (DefaultMutableTreeNode) value ).getUserObject();  //得到节点
        final CheckTreeRenderer renderer = this;
        // This method runs for every paint, so the listener is added at most once per panel. This
        // relies on the panel having no other mouse listeners.
        if(checkTreeNode.getMouseListeners().length == 0)//only once per node, not on every paint
        checkTreeNode.addMouseListener(new MouseAdapter(){//为那个jpanel加一个lister,监听什么时候在CheckBox内点击。否则不能动态监听
             public void mouseClicked(MouseEvent e) {
             	if(bInCheckBox(e))
                	renderer.checkTreeNode.setIsSelected(true);//如果点击的在CheckBox那么设置父节点和子节点befor click==true;
             }
         });
        return this.checkTreeNode;
    }
    
    public boolean bInCheckBox(MouseEvent e){
    	 if(this.checkTreeNode.isInCheckBox(e.getX(), e.getY())){//点击是否在CheckBox内
    		 return true;
         }
    	 return false;
    }
 
}
