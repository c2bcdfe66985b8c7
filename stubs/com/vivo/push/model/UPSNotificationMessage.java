// Stand-in for the vivo push SDK's notification message, which no registry serves here.
package com.vivo.push.model;

public final class UPSNotificationMessage {
}
