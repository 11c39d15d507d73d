/*
 * Three shared RxJava error consumers that print the received Throwable's stack trace. Every
 * branch, including the default for values outside 0 and 1, does the same.
 */
package app.actions;

@SuppressWarnings("all")
public final class PrintErrorLogger implements io.reactivex.functions.Consumer {

  /**
   * Error callback for marking all checklist items done or undone.
   */
  public static final PrintErrorLogger FIRST = new PrintErrorLogger(0);

  public static final PrintErrorLogger SECOND = new PrintErrorLogger(1);

  public static final PrintErrorLogger THIRD = new PrintErrorLogger(2);

  public final int kind;

  public PrintErrorLogger(int kind) {
    this.kind = kind;
  }

  @Override
  public final void accept(Object value) {
    switch(this.kind){
      case 0:
          ((java.lang.Throwable) value).printStackTrace();
          break;
      case 1:
          ((java.lang.Throwable) value).printStackTrace();
          break;
      default:
          ((java.lang.Throwable) value).printStackTrace();
          break;
    }
  }
}
