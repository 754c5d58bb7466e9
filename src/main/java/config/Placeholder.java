/*
 * An empty public class with no members and no behaviour.
 */
package config;

public class Placeholder {}
