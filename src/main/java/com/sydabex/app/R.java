package com.sydabex.app;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int ic_launcher_background = 2131165190;

    public static int ic_launcher_foreground = 2131165191;

    public static int ic_launcher_monochrome = 2131165192;

    private drawable() {
    }
  }

  public static final class mipmap {
    public static int ic_launcher = 2131427328;

    private mipmap() {
    }
  }

  public static final class string {
    public static int app_name = 2131492867;

    private string() {
    }
  }

  public static final class style {
    public static int Theme_SydaBex = 2131558409;

    private style() {
    }
  }

  public static final class xml {
    public static int network_security_config = 2131689472;

    private xml() {
    }
  }
}
