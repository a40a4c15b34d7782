// Stand-in for AndroidAutoSize's Subunits: the sub-unit choice (only NONE is used).
package me.jessyan.autosize.unit;

public enum Subunits { NONE }
