package app.actions;

import adcontent.ActionBase;

/**
 * Full screen events of the app open ad shown on the splash; the splash goes on by itself, so
 * none of them is acted on.
 */
public final class FullScreenCallback extends ActionBase {
}
