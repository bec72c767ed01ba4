/*
 * Toggles a node's selection in a JTree whose nodes are CheckNode objects themselves, when a left
 * click falls in the check box strip at the left of a row. mouseClicked finds the row path under
 * the click, narrows the row bounds to a 21-pixel strip and ignores nodes whose status flag is not
 * "A". It then inverts the node's selection, notifies the DefaultTreeModel and forces a relayout
 * and repaint.
 */
package com.bririren.divdept;

import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Timer;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * 功能描述：检查节点选择事件
 *
 */
public class NodeSelectionListener extends MouseAdapter
{
 
  JTree tree;
  int clickCount = 0;//鼠标点击数
  private Timer timer = new Timer();//计时器
  protected int intX = 0;
  protected int intY = 0;
  
  public NodeSelectionListener(JTree tree){
    this.tree = tree;
  }
  
  @Override
  public void mousePressed(MouseEvent e){
    super.mousePressed(e);
    clickCount ++;//鼠标点击统计
  }
  
  /**
   * 鼠标点击事件处理
   * @param e
   */
  @Override
  public void mouseClicked(MouseEvent e){
    // 只支持左键单击处理
    if (e.getButton() != MouseEvent.BUTTON1)
      return;
    
    intX = e.getX();
    intY = e.getY();
    
    int Row = tree.getRowForLocation(intX, intY);
    
    TreePath path = tree.getPathForRow(Row);
    if ( path != null ){//如果有路径则处理
        Rectangle rectPath = tree.getPathBounds(path);  
        // Only the first 21 pixels of the row count: with bounds starting at x=40, clicks at x 40
        // to 60 toggle and a click at x=70 is ignored.
        rectPath.setSize(21, rectPath.height);  
        if (!rectPath.contains(intX,intY)) {  
            return;  
        }
        // Unlike CheckNodeSelectionListener, the path component itself is cast, so the model must
        // hold CheckNode nodes directly.
        CheckNode checkNode = (CheckNode) path.getLastPathComponent();
        // Only nodes flagged "A" respond to clicks.
        if(!checkNode.getStatusFlg().equals("A")){//若非ACTIVE
        	return;
        }
      boolean isSelected = ! (checkNode.isSelected());
      checkNode.setSelected(isSelected);
      ((DefaultTreeModel) tree.getModel()).nodeChanged(checkNode);
      refreshTree();
    }
  }
  
  /**
   * 刷新节点
   */
  private  void refreshTree(){
    //当发现父子选择情况可能有更改时，动态刷新显示树结构
    int iWidth = tree.getWidth();
    int iHeight = tree.getHeight();
    // Resizing by one pixel and back makes the tree lay out and repaint every row, beyond the
    // single node announced to the model.
    tree.setSize(iWidth+1, iHeight+1);
    tree.setSize(iWidth, iHeight);
    tree.validate();
    tree.repaint();
  }
}
