/*
 * Tests DivDeptDialog against the embedded database. Each test clears the division-department
 * links, opens the dialog for division SALE of organisation 01, clicks check boxes by row and
 * x-offset, presses buttons by their text, then reads the stored links back. Every Swing step runs
 * on the event thread through invokeAndWait, except Save when a message box is expected, because
 * that box would block the call. All windows are disposed after each test.
 */
package com.bririren.divdept.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bririren.divdept.CheckNode;
import com.ipt.epbett.EpbEntityCenter;
import com.ipt.epbett.entity.EpDivision;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import jakarta.persistence.EntityManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// The sample departments of stubs/resources/epb.sql, in the tree's order: ACC, HR, IT, MKT, OLD (inactive)
public class DivDeptDialogTest {

    private DivDeptDialog dialog;
    private JTree tree;

    @Before
    public void clearLinks() {
        // Runs before each test, so links left by one test never show in the next.
        sql("DELETE FROM EP_DIV_DEPT");
    }

    @After
    public void closeWindows() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // Also closes the hidden JFrame owners that open makes and any message box still up.
            for (Window window : Window.getWindows()) {
                window.dispose();
            }
        });
    }

    @Test
    public void listsDepartmentsWithTheirLinks() throws Exception {
        sql("INSERT INTO EP_DIV_DEPT VALUES (7, '01', 'SALE', 'HR'), (8, '01', 'RETAIL', 'IT')");
        open();
        assertEquals(5, tree.getRowCount());
        assertEquals("Accounting", label(0));
        assertFalse(node(0).isSelected());
        assertNull(node(0).getRecKey());
        assertTrue(node(1).isSelected());
        assertEquals("7", node(1).getRecKey());
        assertFalse(node(2).isSelected());// linked to another division
        assertEquals("Old Sales [Inactive]", label(4));
    }

    @Test
    public void clickTogglesOnlyAnActiveDepartmentsCheckBox() throws Exception {
        open();
        click(0, 8);
        assertTrue(node(0).isSelected());
        click(0, 8);
        assertFalse(node(0).isSelected());
        click(4, 8);// inactive
        assertFalse(node(4).isSelected());
        click(2, 60);// beside the box
        assertFalse(node(2).isSelected());
    }

    @Test
    public void saveInsertsCheckedAndDeletesUncheckedLinks() throws Exception {
        sql("INSERT INTO EP_DIV_DEPT VALUES (7, '01', 'SALE', 'HR')");
        open();
        // ACC goes from unchecked to checked, and HR, linked by key 7, goes from checked to
        // unchecked, so Save must insert ACC and delete HR.
        click(0, 8);
        click(1, 8);
        press("Save");
        assertEquals("[ACC]", links());
        assertFalse(dialog.isVisible());
    }

    @Test
    public void refusedCallShowsMessageAndStopsSaving() throws Exception {
        open();
        // Checks IT and MKT, which come in that row order; once IT is linked beside the dialog,
        // inserting it is refused.
        click(2, 8);
        click(3, 8);
        sql("INSERT INTO EP_DIV_DEPT VALUES (9, '01', 'SALE', 'IT')");// linked behind the dialog's back
        assertTrue(saveAndCloseMessage().contains("IT"));
        assertTrue(dialog.isVisible());
        // Only the row added by hand remains; MKT was not inserted once IT was refused.
        assertEquals("[IT]", links());

        sql("UPDATE EP_DIV_DEPT SET DEPT_ID = 'HR'");
        // The dialog reopens with HR checked; unchecking HR and checking MKT asks Save to delete a
        // link that is then removed by hand.
        open();
        click(1, 8);
        click(3, 8);
        sql("DELETE FROM EP_DIV_DEPT");// unlinked behind the dialog's back
        assertTrue(saveAndCloseMessage().contains("HR"));
        assertTrue(dialog.isVisible());
        assertEquals("[]", links());
    }

    @Test
    public void cancelClosesWithoutSaving() throws Exception {
        open();
        click(0, 8);
        press("Cancel");
        assertFalse(dialog.isVisible());
        assertEquals("[]", links());
    }

    private void open() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            EpDivision epDivision = new EpDivision();
            epDivision.setDivId("SALE");
            epDivision.setOrgId("01");
            dialog = new DivDeptDialog(epDivision, new JFrame(), false);
            dialog.setVisible(true);
            tree = find(dialog, JTree.class).get(0);
        });
    }

    private CheckNode node(int row) {
        return (CheckNode) tree.getPathForRow(row).getLastPathComponent();
    }

    private String label(int row) {
        // Reads the first JLabel found inside the node's user object, taken as a Container; the
        // text includes any suffix such as [Inactive].
        return find((Container) node(row).getUserObject(), JLabel.class).get(0).getText();
    }

    private void click(int row, int dx) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            Rectangle bounds = tree.getRowBounds(row);
            // Offset 8 from the row's left edge hits the check box and 60 lands beside it; y is 10
            // px below the row's top.
            tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_CLICKED, 0, 0, bounds.x + dx, bounds.y + 10, 1, false, MouseEvent.BUTTON1));
        });
    }

    private JButton button(String text) {
        for (JButton button : find(dialog, JButton.class)) {
            if (button.getText().equals(text)) {
                return button;
            }
        }
        throw new AssertionError("no button " + text);
    }

    private void press(String text) throws Exception {
        SwingUtilities.invokeAndWait(() -> button(text).doClick());
    }

    // Presses Save, waits for the message box, closes it and answers its text
    private String saveAndCloseMessage() throws Exception {
        // Uses invokeLater because the modal message box would keep invokeAndWait from returning
        // until the box closed.
        SwingUtilities.invokeLater(() -> button("Save").doClick());
        // Polls up to 100 times at 100 ms, about ten seconds, before failing.
        for (int i = 0; i < 100; i++) {
            for (Window window : Window.getWindows()) {
                List<JOptionPane> panes = find(window, JOptionPane.class);
                // isShowing skips windows that Window.getWindows still lists after they were
                // disposed.
                if (window.isShowing() && !panes.isEmpty()) {
                    String message = String.valueOf(panes.get(0).getMessage());
                    SwingUtilities.invokeAndWait(window::dispose);
                    SwingUtilities.invokeAndWait(() -> { });// lets Save run on to its end
                    return message;
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no message shown");
    }

    /**
     * Depth-first search that visits a parent before its children, so nested panels are searched
     * too and the order follows the component tree.
     */
    private static <T> List<T> find(Container container, Class<T> type) {
        List<T> found = new ArrayList<T>();
        for (Component component : container.getComponents()) {
            if (type.isInstance(component)) {
                found.add(type.cast(component));
            }
            if (component instanceof Container) {
                found.addAll(find((Container) component, type));
            }
        }
        return found;
    }

    private static String links() {
        // Sorted by deptId so the list text is stable, for example "[ACC]" or "[]".
        return EpbEntityCenter.getResultList("SELECT e.deptId FROM EpDivDept e WHERE e.orgId = '01' AND e.divId = 'SALE' ORDER BY e.deptId", 100).toString();
    }

    /**
     * Runs native SQL in its own committed transaction, so the change is stored before the
     * dialog's next read.
     */
    private static void sql(String sql) {
        EntityManager em = EpbEntityCenter.createEntityManager();
        em.getTransaction().begin();
        em.createNativeQuery(sql).executeUpdate();
        em.getTransaction().commit();
        em.close();
    }
}
