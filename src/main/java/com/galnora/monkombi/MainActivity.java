/*
 * Declares the app's Android activity, which adds nothing to the behavior inherited from
 * Capacitor's BridgeActivity.
 */
package com.galnora.monkombi;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
