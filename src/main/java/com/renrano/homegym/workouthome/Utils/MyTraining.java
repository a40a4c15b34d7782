/*
 * Callback for a click at a list position and for reporting whether all items were deleted.
 */
package com.renrano.homegym.workouthome.Utils;

public interface MyTraining
{
    public void onClick(int position);

    public void onAllDelete(boolean isAllDeleted);
}
