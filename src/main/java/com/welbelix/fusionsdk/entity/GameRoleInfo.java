/*
 * Carries a game role's identity, server, level, VIP level, coin count and a dataType field
 * through plain getters and setters with no checks. Int fields default to 0 and strings to null
 * until set. The adapter reads dataType to decide what to report: per the adapter tests, type 3
 * sends the whole role to the SDK, type 4 only its level, and types 1 and 5 nothing.
 */
package com.welbelix.fusionsdk.entity;

/**
 * 游戏角色信息
 */
public class GameRoleInfo {

    private String roleID;
    private String roleName;
    /**
     * Held as an int, unlike roleID; the pay test expects serverID 7 to reach the SDK as the text
     * zoneId=7.
     */
    private int serverID;
    private String serverName;
    private String familyName;
    private int roleLevel;
    private int vipLevel;
    private int coinNum;
    /**
     * Chooses what submitGameRoleInfo reports; see the type rule above.
     */
    private int dataType;

    public String getRoleID() {
        return roleID;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public int getServerID() {
        return serverID;
    }

    public void setServerID(int serverID) {
        this.serverID = serverID;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public int getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public int getCoinNum() {
        return coinNum;
    }

    public void setCoinNum(int coinNum) {
        this.coinNum = coinNum;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }
}
