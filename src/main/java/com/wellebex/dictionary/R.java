package com.wellebex.dictionary;

public final class R {
  // no instances
  private R() {}
}
