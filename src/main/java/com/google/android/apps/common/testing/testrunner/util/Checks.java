package com.google.android.apps.common.testing.testrunner.util;

/**
 * Performs simple object checks.
 */
public final class Checks {
  /**
   * Utility holder with only static members; the private constructor keeps it from being
   * instantiated.
   */
  private Checks() {
  }

  /** Validates that {@code reference} is not null. */
  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  /** Validates that {@code reference} is not null. */
  public static <T> T checkNotNull(T reference, Object errorMessage) {
    if (reference == null) {
      throw new NullPointerException(String.valueOf(errorMessage));
    }
    return reference;
  }
  
  /**
   * Validates that {@code reference} is not null, building the error message from a template.
   *
   * @param template a format string with placeholders "%s" marking where arguments will be
   *     inserted into the message
   * @param args the arguments to be substituted into the message template
   */
  public static <T> T checkNotNull(T reference,
      String template, Object... args) {
    if (reference == null) {
      throw new NullPointerException(format(template, (Object[]) args));
    }
    return reference;
  }
  
  /**
   * Replaces each occurrence of "%s" in {@code template} with the corresponding entry in {@code
   * args}.
   */
  private static String format(String template, Object... args) {
    // A null template becomes the text "null" here, so formatting never throws and the original
    // NullPointerException still gets a message.
    template = String.valueOf(template);
    // The capacity allows 16 characters per argument, e.g. a 20-character template with 2 args
    // reserves 52.
    StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
    int templateStart = 0;
    int i = 0;
    while (i < args.length) {
      int placeholderStart = template.indexOf("%s", templateStart);
      // When there are more args than placeholders, the loop stops and the extra args are appended
      // in brackets below.
      if (placeholderStart == -1) {
        break;
      }
      builder.append(template.substring(templateStart, placeholderStart));
      builder.append(args[i++]);
      // Skips the two characters of "%s". Placeholders left over after the args run out stay in
      // the text as literal "%s".
      templateStart = placeholderStart + 2;
    }
    builder.append(template.substring(templateStart));
    // Example: format("a %s", 1, 2) gives "a 1 [2]".
    if (i < args.length) {
      builder.append(" [");
      builder.append(args[i++]);
      while (i < args.length) {
        builder.append(", ");
        builder.append(args[i++]);
      }
      builder.append(']');
    }
    return builder.toString();
  }
}
