package app.scan;

/**
 * Adds nothing, so regClass here appends to app.Static's shared list.
 */
public class Static extends app.Static {}
