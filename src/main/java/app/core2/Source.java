/*
 * Declares Source as an interface that adds no members to those it inherits from b_2.
 */
package app.core2;

public interface Source extends b_2 {}
