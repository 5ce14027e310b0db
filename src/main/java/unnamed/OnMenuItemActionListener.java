/*
 * Callback pair reporting a menu item's selection and its action click.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.e;

public interface OnMenuItemActionListener {
    void onMenuItemSelected(e menu, MenuItem item);
    void onMenuItemActionClick(e menu, MenuItem item);
}
