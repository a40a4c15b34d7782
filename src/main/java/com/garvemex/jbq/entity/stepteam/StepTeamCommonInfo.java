package com.garvemex.jbq.entity.stepteam;

public class StepTeamCommonInfo {
}
