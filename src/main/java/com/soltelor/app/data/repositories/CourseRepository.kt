package com.soltelor.app.data.repositories

class CourseRepository
{
}
