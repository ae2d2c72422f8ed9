/*
 * Holds one static ActionLambda shared across screens; it is null until something assigns it.
 */
package onboard;

import actions.ActionLambda;

public final class OnBoardCallbacks {
  public static ActionLambda listener;
}
