/*
 * Four shared RxJava error consumers chosen by kind: kinds 0, 1 and 2 print the Throwable's stack
 * trace, and any other kind, such as FOURTH, hands it to DisplayCallbacksImpl.d.
 */
package app.actions;

@SuppressWarnings("all")
public final class DisplayErrorHandler implements io.reactivex.functions.Consumer {

  /**
   * Receives failed note updates from the reminder, pin and colour settings.
   */
  public static final DisplayErrorHandler FIRST = new DisplayErrorHandler(0);

  public static final DisplayErrorHandler FOURTH = new DisplayErrorHandler(3);

  /**
   * Receives a failed note update after an archive toggle.
   */
  public static final DisplayErrorHandler SECOND = new DisplayErrorHandler(1);

  public static final DisplayErrorHandler THIRD = new DisplayErrorHandler(2);

  public final int kind;

  public DisplayErrorHandler(int kind) {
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
          com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl.d(((java.lang.Throwable) value));
          break;
    }
  }
}
