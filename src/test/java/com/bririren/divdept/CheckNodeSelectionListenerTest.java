/*
 * Drives a real JTree, shown in a frame, with synthetic mouse clicks and then checks the check
 * flags of three CheckTreeNode objects. Each Swing step runs on the event thread through
 * invokeAndWait, so every click has been handled before its assertion runs. The root row holds the
 * parent, and rows 1 and 2 hold the children, which are also listed in the parent's own child
 * list. The frame is disposed in finally, even when an assertion fails.
 */
package com.bririren.divdept;

import static org.junit.Assert.assertEquals;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.Test;

public class CheckNodeSelectionListenerTest {

    /**
     * Set on the event thread in the setup lambda and read by click, which also runs there.
     */
    private JTree tree;

    @Test
    public void clickInCheckBoxTogglesTheNodeAndItsChildren() throws Exception {
        CheckTreeNode parent = new CheckTreeNode("Parent");
        CheckTreeNode child1 = new CheckTreeNode("Child 1");
        CheckTreeNode child2 = new CheckTreeNode("Child 2");
        parent.getChildrenCheckTreeNode().add(child1);
        parent.getChildrenCheckTreeNode().add(child2);
        DefaultMutableTreeNode root = new DefaultMutableTreeNode(parent);
        root.add(new DefaultMutableTreeNode(child1));
        root.add(new DefaultMutableTreeNode(child2));
        JFrame frame = new JFrame();
        SwingUtilities.invokeAndWait(() -> {
            tree = new JTree(root);
            tree.setCellRenderer(new CheckTreeRenderer());
            tree.addMouseListener(new CheckNodeSelectionListener(tree));
            frame.add(tree);
            frame.pack();
            frame.setVisible(true);
            tree.paintImmediately(tree.getBounds());
        });
        try {
            // 60 px from the row's left edge, while 8 px lands on the box.
            click(2, 60);// on the label
            assertEquals("[false, false, false]", selected(parent, child1, child2));
            click(1, 8);
            assertEquals("[false, true, false]", selected(parent, child1, child2));
            // Child 1 was already checked and stays checked while the others turn on, so a click
            // on the parent sets both children to its new state rather than flipping each.
            click(0, 8);
            assertEquals("[true, true, true]", selected(parent, child1, child2));
            SwingUtilities.invokeAndWait(() -> tree.paintImmediately(tree.getBounds()));
            assertEquals(1, child1.getMouseListeners().length);// painting again adds no listener
        } finally {
            SwingUtilities.invokeAndWait(frame::dispose);
        }
    }

    private void click(int row, int dx) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            Rectangle bounds = tree.getRowBounds(row);
            tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_CLICKED, 0, 0, bounds.x + dx, bounds.y + 10, 1, false, MouseEvent.BUTTON1));
        });
    }

    private static String selected(CheckTreeNode... nodes) {
        StringBuilder text = new StringBuilder();
        for (CheckTreeNode node : nodes) {
            text.append(text.length() == 0 ? "[" : ", ").append(node.isIsSelected());
        }
        return text.append("]").toString();
    }
}
