/*
 * Holds one flag, permissionopen, which is false until assigned.
 */
package com.obvadex.adhelperpool.bean;

public class PermissionLockDto {
    public boolean permissionopen;
}
