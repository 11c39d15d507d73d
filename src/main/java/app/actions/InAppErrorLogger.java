/*
 * Four shared RxJava error consumers chosen by kind: kinds 0, 1 and 2 print the Throwable's stack
 * trace, and any other kind passes it to InAppMessageStreamManager.x.
 */
package app.actions;

@SuppressWarnings("all")
public final class InAppErrorLogger implements io.reactivex.functions.Consumer {

  /**
   * Handles a failed checklist copy started from the settings dialog by printing its stack trace.
   */
  public static final InAppErrorLogger FIRST = new InAppErrorLogger(0);

  public static final InAppErrorLogger FOURTH = new InAppErrorLogger(3);

  public static final InAppErrorLogger SECOND = new InAppErrorLogger(1);

  public static final InAppErrorLogger THIRD = new InAppErrorLogger(2);

  public final int kind;

  public InAppErrorLogger(int kind) {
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
          com.google.firebase.inappmessaging.internal.InAppMessageStreamManager.x(((java.lang.Throwable) value));
          break;
    }
  }
}
