/*
 * Toggles a tree row's check box when a left click lands inside it, for trees whose nodes are
 * DefaultMutableTreeNode objects wrapping a CheckTreeNode. mouseClicked finds the row and path
 * under the click, shifts the point into that row's own coordinates and asks the CheckTreeNode
 * whether it hit the check box. On a hit it flips the selection, which setIsSelected passes down
 * to child nodes, then notifies the model and forces a relayout and repaint.
 */
package com.bririren.divdept;

import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Timer;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * 功能描述：检查节点选择事件
 *
 */
public class CheckNodeSelectionListener extends MouseAdapter
{
 
  JTree tree;
  int clickCount = 0;//鼠标点击数
  private Timer timer = new Timer();//计时器
  protected int intX = 0;
  protected int intY = 0;
  
  public CheckNodeSelectionListener(JTree tree){
    this.tree = tree;
  }
  
  public void mousePressed(MouseEvent e){
    super.mousePressed(e);
    clickCount ++;//鼠标点击统计
  }
  
  /**
   * 鼠标点击事件处理
   * @param e
   */
  public void mouseClicked(MouseEvent e){
    // 只支持左键单击处理
    if (e.getButton() != MouseEvent.BUTTON1)
      return;
    
    intX = e.getX();
    intY = e.getY();
    
    // getRowForLocation gives -1 when no row is under the point, and handling only goes on once a
    // non-null path is found.
    int Row = tree.getRowForLocation(intX, intY);
    
    TreePath path = tree.getPathForRow(Row);
    if ( path != null ){//如果有路径则处理
    	// Every tree node must be a DefaultMutableTreeNode whose user object is a CheckTreeNode,
    	// or these casts throw ClassCastException.
    	DefaultMutableTreeNode defNode = (DefaultMutableTreeNode) path.getLastPathComponent();
        CheckTreeNode checkNode = (CheckTreeNode) defNode.getUserObject();
        Rectangle rectPath = tree.getPathBounds(path);
        // The point is made relative to the row: a click at (130,45) on a row whose bounds start
        // at (110,40) is tested as (20,5).
        if(!checkNode.isInCheckBox(intX - rectPath.x, intY - rectPath.y)){//如果点击的不是CheckBox则返回
          return;
        }
      boolean isSelected = ! (checkNode.isIsSelected());
      checkNode.setIsSelected(isSelected);
      ((DefaultTreeModel) tree.getModel()).nodeChanged(defNode);
      refreshTree();
    }
  }
  
  /**
   * 刷新节点
   */
  private  void refreshTree()
  {
    //当发现父子选择情况可能有更改时，动态刷新显示树结构
    int iWidth = tree.getWidth();
    int iHeight = tree.getHeight();
    // nodeChanged announces only defNode, while the cascade may also change descendants, so a
    // one-pixel resize and back forces the tree to lay out and repaint every row.
    tree.setSize(iWidth+1, iHeight+1);
    tree.setSize(iWidth, iHeight);
    tree.validate();
    tree.repaint();
  }
}
