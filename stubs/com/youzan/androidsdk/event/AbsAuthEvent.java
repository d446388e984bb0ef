// Stand-in for the Youzan SDK's AbsAuthEvent, which no registry here serves. YouzanLoginPresenter only stores it.
package com.youzan.androidsdk.event;

public abstract class AbsAuthEvent {
}
