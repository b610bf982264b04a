package uts.sdk.modules.domiCrypto;

public final class R {
  private R() {}
}
