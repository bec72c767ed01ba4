/*
 * A JPanel showing a check box beside a label, used as a tree node's user object and painted as
 * the cell, that also carries a record key, department id, status flag and its own list of child
 * CheckTreeNodes. Selection is kept in isSelected and mirrored to the check box. setIsSelected
 * pushes the value recursively through childrenCheckTreeNode, so a parent reaches only children
 * placed in that list, not the tree model's children. Each constructor runs initComponents first,
 * because later setters touch the box and label.
 */
package com.bririren.divdept;

import java.util.ArrayList;

import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;

/**
 * 功能描述：检查节点状态类
 *
 */
@SuppressWarnings("serial")
public class CheckTreeNode extends JPanel{

 // 两种选择模式
    public final static int SINGLE_SELECTION = 0;
    public final static int DIG_IN_SELECTION = 4;
    protected int selectionMode;
 
    private boolean isSelected;
 
    // Icon添加新变量，指示是否需要展开
    protected boolean expanded;
 
    // 部门叶节点类型
    public final static int DEPT_LEAF = 0;
    // 节点类型
    protected int treeLeafType;
    //资料库KEY
    private String recKey;
    private String deptID;
    private String statusFlg;
    
//    用于组合成新Node
    private ArrayList<CheckTreeNode> childrenCheckTreeNode = new ArrayList<CheckTreeNode>();;
 
    // 名称渲染组件
    private JCheckBox treeCheckBox;
    private JLabel treeLabel;
     
    //getter setter      
    public ArrayList<CheckTreeNode> getChildrenCheckTreeNode() {
		return childrenCheckTreeNode;
	}

	public void setChildrenCheckTreeNode(
			ArrayList<CheckTreeNode> childrenCheckTreeNode) {
		this.childrenCheckTreeNode = childrenCheckTreeNode;
	}
	 
	public String getStatusFlg() {
		return statusFlg;
	}

	public void setStatusFlg(String statusFlg) {
		this.statusFlg = statusFlg;
	}
	
	public String getDeptID() {
		return deptID;
	}
 
	public void setDeptID(String deptID) {
		this.deptID = deptID;
	}
	
	public String getRecKey() {
		return recKey;
	}
 
	public void setRecKey(String recKey) {
		this.recKey = recKey;
	}
	    
    public int getTreeLeafType()
    {
        return treeLeafType;
    }
 
    /**
     * 设置treeLeafType类型
     * @param treeLeafType
     */    
    public void setTreeLeafType(int treeLeafType)
    {
        this.treeLeafType = treeLeafType;
        // Only DEPT_LEAF (0) sets an icon, loaded from the classpath path /res/depart.png; other
        // values leave the label's icon as it was.
        if(treeLeafType == DEPT_LEAF){
            treeLabel.setIcon(new ImageIcon(getClass().getResource("/res/depart.png")));
        }
    }    
 
    /**
	 * 获得CheckBox是否选择
	 */
    public boolean isIsSelected() {
		return isSelected;
	}

	public void setIsSelected(boolean isSelected) {
		this.isSelected = isSelected;//if parent was clicked 
		this.treeCheckBox.setSelected(isSelected);
		// Recursion depth equals the depth of the child lists, so these lists must form a tree: a
		// node listed among its own descendants would recurse until the stack overflows.
		for(int i=0;i<childrenCheckTreeNode.size();i++){//then children's state will be set to that of parent
			childrenCheckTreeNode.get(i).setIsSelected(isSelected);
		}
	}
	
	public boolean isInCheckBox(int x, int y){
		// contains takes the check box's own coordinates; panel-relative points match them because
		// the layout puts the box at the panel's top-left with no container gap.
		if (this.treeCheckBox.contains(x, y)) {
			return true;
	     }
		return false;
	}

	  public CheckTreeNode()
	  {
	    initComponents();
	  }
	  
	  /**
	   * The field and box are set directly rather than through setIsSelected, so no cascade runs
	   * here; the child list is still empty anyway.
	   */
	  public CheckTreeNode(String leafText, boolean isSelected)
	  {
	 
	    initComponents();
	 
	    this.treeLabel.setText(leafText);
	    this.treeCheckBox.setSelected(isSelected);
	    this.isSelected = isSelected;   
	  }
	  
	  /**
	   * Selection stays at its default of false.
	   */
	  public CheckTreeNode(String leafText)
	  {
	 
	    initComponents();
	 
	    this.treeLabel.setText(leafText); 
	  }
	  
	  private void initComponents(){
		    treeCheckBox = new JCheckBox();
		    treeLabel = new JLabel();
		    treeCheckBox.addActionListener(new java.awt.event.ActionListener() {
		      public void actionPerformed(java.awt.event.ActionEvent evt) {
		        treeCheckBoxActionPerformed(evt);
		      }
		    });
		 
		    // Horizontally the box is followed by an unrelated-component gap and the label, which
		    // prefers 268 pixels and may stretch; vertically both start at the top and the label
		    // prefers 21 pixels.
		    GroupLayout layout = new GroupLayout(this);
		    this.setLayout(layout);
		    layout.setHorizontalGroup(
		    layout.createParallelGroup(GroupLayout.Alignment.LEADING)
		    .addGroup(
		        layout.createSequentialGroup()
		        .addComponent(treeCheckBox)
		        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
		        .addComponent(treeLabel, GroupLayout.DEFAULT_SIZE, 268, Short.MAX_VALUE)
		        )
		    );
		    layout.setVerticalGroup(
		        layout.createParallelGroup(GroupLayout.Alignment.LEADING)
		        .addComponent(treeCheckBox)
		        .addComponent(treeLabel, GroupLayout.DEFAULT_SIZE, 21, Short.MAX_VALUE)
		    );
	
	  }
	  
	  /**
	   * When the box itself fires an action, its new state becomes the node's state and is pushed
	   * to all children through setIsSelected.
	   */
	  private void treeCheckBoxActionPerformed(java.awt.event.ActionEvent evt){
	    this.isSelected = treeCheckBox.isSelected();
	    this.setIsSelected(isSelected);   
	  }
 
}
