package uts.sdk.modules.permissionHandlerPlus;

public final class R {
  private R() {}
}
