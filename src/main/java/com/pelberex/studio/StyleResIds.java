/*
 * Holds fixed style resource ids as mutable static int literals that rise in declaration order,
 * and unlike the string table, none of them reads R.
 */
package com.pelberex.studio;

public final class StyleResIds {
  private StyleResIds() {
  }

  public static int ActivityNoTitleTranslucent = 2131951616;

  public static int Base_Theme_PelberexStudio = 2131951691;

  public static int CustomCheckboxTheme = 2131951906;

  public static int RedButton = 2131951968;

  public static int Theme_PelberexStudio = 2131952169;

  public static int Theme_Dialog_Fragment = 2131952198;

  public static int YellowButton = 2131952756;
}
