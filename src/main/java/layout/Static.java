package layout;

/**
 * Adds nothing; inherits app.Static's shared class list.
 */
public class Static extends app.Static {}
