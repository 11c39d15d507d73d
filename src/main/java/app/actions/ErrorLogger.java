/*
 * Four shared RxJava error consumers chosen by kind: kinds 0, 1 and 2 print the Throwable's stack
 * trace, and any other kind passes it to InAppMessageStreamManager.w.
 */
package app.actions;

@SuppressWarnings("all")
public final class ErrorLogger implements io.reactivex.functions.Consumer {

  public static final ErrorLogger FIRST = new ErrorLogger(0);

  public static final ErrorLogger FOURTH = new ErrorLogger(3);

  public static final ErrorLogger SECOND = new ErrorLogger(1);

  public static final ErrorLogger THIRD = new ErrorLogger(2);

  /**
   * Set once per instance; every value outside 0 to 2, not only 3, takes the
   * InAppMessageStreamManager.w branch.
   */
  public final int kind;

  public ErrorLogger(int kind) {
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
      case 2:
          ((java.lang.Throwable) value).printStackTrace();
          break;
      default:
          com.google.firebase.inappmessaging.internal.InAppMessageStreamManager.w(((java.lang.Throwable) value));
          break;
    }
  }
}
