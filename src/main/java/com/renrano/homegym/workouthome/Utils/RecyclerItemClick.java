/*
 * Callback that receives the position of a clicked list item.
 */
package com.renrano.homegym.workouthome.Utils;

public interface RecyclerItemClick
{
    public void onClick(int position);

}
