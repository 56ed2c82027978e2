package com.wellebex.speechrecognition;

public final class R {
  // no instances
  private R() {}
}
