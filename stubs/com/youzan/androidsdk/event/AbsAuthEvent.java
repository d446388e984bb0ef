// Stand-in for the Youzan SDK's AbsAuthEvent, which no registry here serves. Nothing calls it yet.
package com.youzan.androidsdk.event;

public abstract class AbsAuthEvent {
}
