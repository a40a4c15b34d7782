/*
 * Callback for a two-button dialog: a confirmation that carries a checked flag, or a cancellation.
 */
package com.renrano.homegym.workouthome.Utils;

public interface TwoButtonDialogListener
{
    public void onOk(boolean checked);

    public void onCancel();

}
