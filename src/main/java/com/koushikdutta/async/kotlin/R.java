package com.koushikdutta.async.kotlin;

public final class R {
  private R() { }
}
