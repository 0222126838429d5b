package com.synevik.library;

public final class R {
  public static final class anim {
  }

  public static final class animator {
  }

  public static final class array {
  }

  public static final class attr {
  }

  public static final class bool {
  }

  public static final class color {
  }

  public static final class dimen {
  }

  public static final class drawable {
  }

  public static final class font {
  }

  public static final class fraction {
  }

  public static final class id {
  }

  public static final class integer {
  }

  public static final class interpolator {
  }

  public static final class layout {
  }

  public static final class menu {
  }

  public static final class plurals {
  }

  public static final class raw {
  }

  public static final class string {
  }

  public static final class style {
  }

  public static final class styleable {
    public static final int[] toolbarAttrs = new int[]{
    	2130969222,2130969223,2130969224,2130969225,2130969227,2130969228    };
    public static final int[] chatViewAttrs = new int[]{
    	2130969198,2130969202,2130969203,2130969212,2130969215,2130969216,2130969217,2130969218,2130969219,2130969220,2130969221,2130969226,2130969251,2130969252,2130969253    };
    public static final int[] brandingAttrs = new int[]{
    	16842901,16843692,2130969214    };
    public static final int[] pageAttrs = new int[]{
    	2130969199,2130969200,2130969201    };
    public static final int[] placeholderAttrs = new int[]{
    	2130969204,2130969205,2130969206,2130969211,2130969255,2130969256,2130969257    };
    public static final int[] roundCornerAttrs = new int[]{
    	16842948,2130969048,2130969049,2130969050    };
    public static final int[] waitingAttrs = new int[]{
    	2130969826    };
    public static final int[] progressAttrs = new int[]{
    	2130969229,2130969230,2130969231,2130969232,2130969233,2130969234,2130969235,2130969236,2130969237,2130969238,2130969239,2130969240,2130969241,2130969242,2130969243,2130969244,2130969245,2130969246,2130969247    };
    public static final int[] indicatorAttrs = new int[]{
    	16842904,16843041,16843087,16843088,16843091,16843104,16843296,16843364,2130968753,2130969133,2130969271,2130969290,2130969292,2130969298,2130969826    };
    public static final int[] cardAttrs = new int[]{
    	16842927,16843072,2130968741,2130968833,2130968834,2130968940,2130968941,2130968942,2130968943,2130968944,2130968945,2130969278,2130969469,2130969471,2130969560,2130969570,2130969640,2130969641,2130969701,2130969861,2130969864,2130969865,2130970023,2130970027,2130970028,2130970029,2130970030,2130970031,2130970032,2130970035,2130970036,2130970044    };
  }

  public static final class xml {
  }
}
