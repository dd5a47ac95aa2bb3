/*
 * Selection callback that does nothing when the user switch completes.
 */
package com.synerex.profile;

public final class NoOpSelectionListener implements SetSelectedUserTask.OnUserSelectedListener {
   NoOpSelectionListener() {
   }

   @Override
   public void onUserSelected() {
   }
}
