/*
 * Forwards process lifecycle events to App, calling onEnterForeground only for ON_START.
 */
package com.synerex;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class App_LifecycleAdapter implements GeneratedAdapter {
  final App app;

  App_LifecycleAdapter(App app) {
    this.app = app;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // App declares no ANY-event handlers, so these passes do nothing.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // When a logger is supplied, it decides whether the call has already been made for this
      // event. Without a logger, the call always happens.
      if (!hasLogger || logger.approveCall("onEnterForeground", 1)) {
        app.onEnterForeground();
      }
    }
  }
}
