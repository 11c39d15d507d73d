/*
 * Four shared RxJava consumers whose action depends on kind. Kinds 0 and 2 print a Throwable's
 * stack trace. Kind 1 ignores its value and refreshes the home widget. Any other kind passes the
 * value, which must then be a String, to InAppMessageStreamManager.i.
 */
package app.actions;

import app.WidgetUpdater;

@SuppressWarnings("all")
public final class CampaignErrorLogger implements io.reactivex.functions.Consumer {

  public static final CampaignErrorLogger FIRST = new CampaignErrorLogger(0);

  public static final CampaignErrorLogger FOURTH = new CampaignErrorLogger(3);

  public static final CampaignErrorLogger SECOND = new CampaignErrorLogger(1);

  public static final CampaignErrorLogger THIRD = new CampaignErrorLogger(2);

  /**
   * Fixed at construction; any value outside 0 to 2 acts like FOURTH.
   */
  public final int kind;

  public CampaignErrorLogger(int kind) {
    this.kind = kind;
  }

  @Override
  public final void accept(Object value) {
    switch(this.kind){
      case 0:
          ((java.lang.Throwable) value).printStackTrace();
          break;
      case 1:
          WidgetUpdater.refreshHomeWidget();
          break;
      case 2:
          ((java.lang.Throwable) value).printStackTrace();
          break;
      default:
          com.google.firebase.inappmessaging.internal.InAppMessageStreamManager.i(((java.lang.String) value));
          break;
    }
  }
}
